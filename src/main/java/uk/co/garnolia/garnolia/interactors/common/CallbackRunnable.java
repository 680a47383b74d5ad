/*
 * A Callback that is also Runnable, so one object can start a call and receive its result.
 */
package uk.co.garnolia.garnolia.interactors.common;

import retrofit.Callback;

public abstract class CallbackRunnable<T> implements Callback<T>, Runnable {
}
