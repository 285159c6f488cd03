/*
 * Keeps a process-wide registry of preference listeners, receivers and network callbacks as
 * close/reopen pairs, plus handlers whose queues get flushed, so all of them can be torn down in
 * one call. Callers register with the system themselves and then call a watch overload, which only
 * records how to undo and redo that registration. closeCallbacks closes every active pair newest
 * first and, if one fails, reopens those it already closed and rethrows, leaving both lists
 * intact. All list access goes through the class lock. onMain is a separate helper for running
 * work on the main thread.
 */
package io.github.aldemex.hyperduo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

final class ColorOsReload {
  static volatile boolean retiring;
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  /**
   * One close/reopen pair; active is true while the registration is taken to be in place.
   */
  public static final class Registration {
    final Runnable close;
    final Runnable open;
    boolean active = true;

    public Registration(Runnable close, Runnable open) {
      this.close = close;
      this.open = open;
    }

    /**
     * Closes at most once and drops the entry so a later closeCallbacks skips it; it holds the
     * same lock as the static synchronized methods.
     */
    public void release() {
      synchronized (ColorOsReload.class) {
        if (active) {
          close.run();
          active = false;
        }
        CALLBACKS.remove(this);
      }
    }
  }

  /**
   * Kept in registration order, which closeCallbacks walks backwards.
   */
  private static final List<Registration> CALLBACKS = new ArrayList<>();
  private static final List<Handler> HANDLERS = new ArrayList<>();

  public ColorOsReload() {}

  static void addNetworkCallback(
      ConnectivityManager connectivity,
      NetworkRequest request,
      ConnectivityManager.NetworkCallback callback) {
    connectivity.registerNetworkCallback(request, callback);
  }

  static void removeNetworkCallback(
      ConnectivityManager connectivity, ConnectivityManager.NetworkCallback callback) {
    connectivity.unregisterNetworkCallback(callback);
  }

  static void addPreferenceListener(
      SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.registerOnSharedPreferenceChangeListener(listener);
  }

  static void removePreferenceListener(
      SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
    preferences.unregisterOnSharedPreferenceChangeListener(listener);
  }

  static void addReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // From Android 13 the register call takes an export flag, and this passes exported; older
    // versions use the plain overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    } else {
      context.registerReceiver(receiver, filter);
    }
  }

  static void removeReceiver(Context context, BroadcastReceiver receiver) {
    context.unregisterReceiver(receiver);
  }

  public static synchronized void closeCallbacks() {
    ArrayList<Registration> closed = new ArrayList<>();
    try {
      for (int index = CALLBACKS.size() - 1; index >= 0; index--) {
        Registration item = CALLBACKS.get(index);
        if (item.active) {
          item.close.run();
          item.active = false;
          closed.add(item);
        }
      }
    } catch (RuntimeException failed) {
      for (int index = closed.size() - 1; index >= 0; index--) {
        Registration item = closed.get(index);
        try {
          item.open.run();
          item.active = true;
        } catch (RuntimeException error) {
          failed.addSuppressed(error);
        }
      }
      throw failed;
    }
    // Handlers are flushed only after every close succeeded; a null token removes all their
    // callbacks and messages.
    for (Handler handler : HANDLERS) {
      handler.removeCallbacksAndMessages(null);
    }
    CALLBACKS.clear();
    HANDLERS.clear();
  }

  // Track a preference listener so it can be removed and added again.
  public static synchronized void watch(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
    watch(() -> removePreferenceListener(preferences, listener),
          () -> addPreferenceListener(preferences, listener));
  }

  // Track a handler whose queued messages are dropped on close.
  public static synchronized void watch(Handler handler) {
    HANDLERS.add(handler);
  }

  /**
   * Not synchronized itself; the lock is taken inside the Runnable overload it calls.
   */
  public static void watch(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    watch(() -> removeReceiver(context, receiver),
          () -> addReceiver(context, receiver, filter));
  }

  // Retain a close/reopen pair and return its registration.
  public static synchronized Registration watch(Runnable close, Runnable open) {
    Registration registration = new Registration(close, open);
    CALLBACKS.add(registration);
    return registration;
  }

  public static void watch(ConnectivityManager connectivity, ConnectivityManager.NetworkCallback callback, NetworkRequest request) {
    watch(() -> removeNetworkCallback(connectivity, callback),
          () -> addNetworkCallback(connectivity, request, callback));
  }

  // Run work on the main thread and return its result.
  public static <T> T onMain(Callable<T> callable) throws Exception {
    // On the main thread the work runs inline, so the thread never waits on its own queue.
    if (Looper.myLooper() == Looper.getMainLooper()) return callable.call();
    FutureTask<T> task = new FutureTask<>(callable);
    MAIN.post(task);
    try {
      // Waits at most 10 seconds; a timeout throws TimeoutException and an exception from the
      // callable arrives wrapped in ExecutionException.
      return task.get(10, TimeUnit.SECONDS);
    } finally {
      // Cancelling without interrupt stops a still-queued task from running after the caller gave
      // up; a finished task is unaffected.
      task.cancel(false);
    }
  }
}
