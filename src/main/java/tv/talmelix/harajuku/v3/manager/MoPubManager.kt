package tv.talmelix.harajuku.v3.manager

/**
 * The native ad attached to a module. The v3 models only carry it; loading and showing ads is done
 * by the screens through the app's other MoPubManager.
 */
class MoPubManager
