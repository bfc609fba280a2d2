/*
 * Groups a set of bean definitions under qualifier b and module c. Equality and hashing use only b
 * and c, so two sets with the same qualifier and module are equal even if their definitions
 * differ. a(instance) gives the scope to each definition whose b() is a ScopeDefinitionInstance.
 */
package org.koin.core.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.ScopeDefinitionInstance
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

class ScopeSet(
    private var a: HashSet<BeanDefinition<*>>,
    private var b: Qualifier,
    private var c: Module
) {

    fun a(): HashSet<BeanDefinition<*>> = a

    fun b(): Qualifier = b

    /**
     * Hands the given scope to the instance holder of every scoped definition
     */
    fun a(instance: Scope) {
        // Only definitions whose holder is a ScopeDefinitionInstance receive the scope; all others
        // are skipped.
        val scopedDefinitions = a.filter { it.b() is ScopeDefinitionInstance }
        scopedDefinitions.forEach {
            it.b()?.c(
                InstanceContext(
                    scope = instance
                )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is ScopeSet) || (b != other.b) || (c != other.c)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        // Standard 31-multiplier combine, e.g. hashes 2 and 5 give 31 * 2 + 5 = 67.
        result =  31 * result + (c?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Scope['$b']"
    }
}
