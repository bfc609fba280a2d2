/*
 * Implemented by holders that hand their Dagger ObjectGraph to other code.
 */
package tv.talmelix.harajuku.module;

import dagger.ObjectGraph;

/**
 * ObjectGraphにアクセスするための interface
 */
public interface Injector {
    ObjectGraph getObjectGraph();
}
