/*
 * Tells the Dagger 1 runtime which members-injection keys this receiver module serves: the two
 * receivers in INJECTS, with no static injections and no included modules.
 */
package tv.talmelix.harajuku.module

import dagger.internal.ModuleAdapter

/**
  * Module adapter for annotation {@link dagger.Module}.
  */
public final class `BroadcastReceiverModule$$ModuleAdapter` : ModuleAdapter<BroadcastReceiverModule> {
    companion object {
        private val INJECTS: Array<String> = arrayOf(
            "members/tv.talmelix.harajuku.receiver.BatchPushOpenReceiver",
            "members/tv.talmelix.harajuku.receiver.ReferrerReceiver"
        )


        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf<Class<*>>()


        private val INCLUDES: Array<Class<*>> = arrayOf<Class<*>>()


    }

    /**
     * The three flags mark the module as not overriding, complete and a library, matching what the
     * annotation sets or defaults to.
     */
    public constructor() : super(BroadcastReceiverModule::class.java, INJECTS, STATIC_INJECTIONS, false,
        INCLUDES, true, true)

}
