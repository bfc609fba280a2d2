/*
 * Gives each receive its own Dagger object graph by extending the application's graph with
 * BroadcastReceiverModule, then injects the subclass's @Inject fields.
 */
package tv.talmelix.harajuku.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.ObjectGraph
import tv.talmelix.harajuku.TalmeLixApp
import tv.talmelix.harajuku.di.BroadcastReceiverModule
import tv.talmelix.harajuku.di.Injector

abstract class BaseBroadcastReceiver : BroadcastReceiver(), Injector {

    private var objectGraph: ObjectGraph? = null

    override fun getObjectGraph(): ObjectGraph? {
        return objectGraph
    }

    protected fun createModules(): Array<Any> {
        return arrayOf(BroadcastReceiverModule(this))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A fresh graph is built on every broadcast, so subclasses must call super.onReceive
        // before touching injected fields.
        objectGraph = TalmeLixApp.from(context!!).getObjectGraph().plus(*createModules())
        objectGraph?.inject(this)
    }
}
