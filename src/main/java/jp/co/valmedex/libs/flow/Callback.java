/*
 * Base callback whose hooks do nothing; filter accepts every value unless overridden.
 */
package jp.co.valmedex.libs.flow;

public class Callback<T> {
    public void onResult(T result){}
    public boolean filter(T result){return true;}
    public void reset(){}
}
