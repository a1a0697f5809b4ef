/*
 * Single-method callback interface that delivers one result of type T.
 */
package co.tallato.nycf.extras;

public interface RLCallback<T> {
    public void callbackCall(T returnObject);
}
