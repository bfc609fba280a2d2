// Stand-in for a Batch in-app message; none is ever pending.
package com.batch.android;

public class BatchMessage {
}
