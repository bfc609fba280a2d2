/*
 * Gives callers the ObjectGraph an implementing object owns, for injection or extension.
 */
package tv.talmelix.harajuku.di;

import dagger.ObjectGraph;

public interface Injector {
    ObjectGraph getObjectGraph();
}
