/*
 * Request body wrapping a list of ClipSequence entries under the key locallist. The constructor
 * keeps the caller's list itself, not a copy.
 */
package tv.talmelix.harajuku.data.api.request;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.ClipSequence;

public class MergeMyList {

    public List<ClipSequence> locallist;

    public MergeMyList(List<ClipSequence> locallist) {
        this.locallist = locallist;
    }
}
