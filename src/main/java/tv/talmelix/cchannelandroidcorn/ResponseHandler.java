/*
 * Declares callbacks for the start and the finish of an operation.
 */
package tv.talmelix.cchannelandroidcorn;

interface ResponseHandler {

    void onStart();

    void onFinish();
}
