/*
 * Reads the definition's "scope_name" entry from e() and returns it cast to a nullable Qualifier.
 */
package org.koin.core.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

fun BeanDefinition<*>.a(): Qualifier? {
    return e().a("scope_name") as Qualifier?
}
