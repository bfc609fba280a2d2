/*
 * Supplies Dagger with the runtime description of BroadcastReceiverModule. It lists the
 * member-injection keys of the two receivers the module can inject, and passes empty class arrays
 * for the remaining slots.
 */
package tv.talmelix.harajuku.di

import dagger.internal.ModuleAdapter

/**
 * A manifest of {@link BroadcastReceiverModule}
 *
 * @see BroadcastReceiverModule
 */
class `BroadcastReceiverModule$$ModuleAdapter` : ModuleAdapter<BroadcastReceiverModule>(BroadcastReceiverModule::class.java, memberKeys, includedModules, false, overriddenModules, true, true) {

    companion object {
        /**
         * Each key is the members/ prefix followed by the fully qualified receiver class name.
         */
        val memberKeys = arrayOf(
            "members/tv.talmelix.harajuku.receiver.BatchPushOpenReceiver",
            "members/tv.talmelix.harajuku.receiver.ReferrerReceiver")

        val includedModules = arrayOf<Class<*>>()

        val overriddenModules = arrayOf<Class<*>>()
    }

}
