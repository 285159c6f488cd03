/*
 * Keeps native Kotlin StateFlows collected through reflection on each flow's own class loader, so
 * their current values can be read. sync reconciles the set of collected flows by identity, pause
 * and resume stop and restart every collector, and read returns a value only from a flow whose
 * collection job is active. Start failures go to the warning consumer and leave that subscription
 * without a job.
 */
package io.github.aldemex.hyperduo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import unnamed.Errors;

// Signal flow collectors.
final class ColorOsSignalFlows {
  private static Class<?> nativeType(ClassLoader loader, String pkg, String name)
      throws ClassNotFoundException {
    // Passing false loads the class without running its static initializers.
    return Class.forName(pkg + "." + name, false, loader);
  }

  // Owns one native Flow collection.
  public static final class Subscription {
    final Object flow;
    /**
     * job is null while not collecting; open resolves cancel and isActive, and active and close
     * reuse them.
     */
    Object job;
    Method cancel;
    Method isActive;

    public Subscription(Object flow) {
      this.flow = flow;
    }

    public boolean active() {
      try {
        // Any reflection failure reads as inactive instead of throwing.
        return job != null && Boolean.TRUE.equals(isActive.invoke(job));
      } catch (ReflectiveOperationException | RuntimeException failed) {
        return false;
      }
    }

    public void open()
        throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
      if (job != null) return;
      ClassLoader loader = flow.getClass().getClassLoader();
      Class<?> contextType = nativeType(loader, "kotlin.coroutines", "CoroutineContext");
      Class<?> scopeType = nativeType(loader, "kotlinx.coroutines", "CoroutineScope");
      Class<?> flowType = nativeType(loader, "kotlinx.coroutines.flow", "Flow");
      Class<?> stateFlow = nativeType(loader, "kotlinx.coroutines.flow", "StateFlow");
      // Only a StateFlow is accepted; anything else goes to Errors.fail and, if that returns, no
      // job starts.
      if (!stateFlow.isInstance(flow)) {
        Errors.fail("Signal model is not a StateFlow");
        return;
      }
      Class<?> job = nativeType(loader, "kotlinx.coroutines", "Job");
      cancel = job.getMethod("cancel", CancellationException.class);
      isActive = job.getMethod("isActive");
      Object context =
          nativeType(loader, "kotlin.coroutines", "EmptyCoroutineContext")
              .getField("INSTANCE")
              .get(null);
      Method scopeFactory =
          nativeType(loader, "kotlinx.coroutines", "CoroutineScopeKt")
              .getMethod("CoroutineScope", contextType);
      scopeFactory.setAccessible(true);
      Object scope = scopeFactory.invoke(null, context);
      Method launch =
          nativeType(loader, "kotlinx.coroutines.flow", "FlowKt")
              .getMethod("launchIn", flowType, scopeType);
      launch.setAccessible(true);
      // launchIn collects the flow with no per-value action, keeping a collector attached; the
      // returned Job is what active and close use.
      this.job = launch.invoke(null, flow, scope);
    }

    public void close() {
      if (job == null) return;
      try {
        // A null cause requests plain cancellation; if the call fails, job stays set so a later
        // close can try again.
        cancel.invoke(job, (CancellationException) null);
      } catch (ReflectiveOperationException | RuntimeException failed) {
        throw new IllegalStateException("Cannot release native signal collection", failed);
      }
      job = null;
    }
  }

  private final Consumer<String> warning;
  private final Map<Object, Subscription> subscriptions = new IdentityHashMap<>();
  private boolean paused;

  public ColorOsSignalFlows(Consumer<String> warning) {
    this.warning = warning;
  }

  /**
   * Failures are only logged as warnings, so one broken flow does not stop the others from
   * starting.
   */
  private void start(Subscription subscription) {
    try {
      subscription.open();
    } catch (ReflectiveOperationException | LinkageError | RuntimeException failed) {
      warning.accept("ColorOS signal flow unavailable; using telephony: " + failed);
    }
  }

  public void sync(Collection<?> flows) {
    IdentityHashMap<Object, Boolean> active = new IdentityHashMap<>();
    // Null entries are skipped and duplicates collapse, since flows are keyed by identity.
    for (Object flow : flows) if (flow != null) active.put(flow, Boolean.TRUE);
    // Iterating a copy of the keys lets entries be removed during the loop.
    for (Object flow : new ArrayList<>(subscriptions.keySet()))
      if (!active.containsKey(flow)) {
        subscriptions.get(flow).close();
        subscriptions.remove(flow);
      }
    // While paused, vanished flows are still closed but new ones are not recorded, so they need
    // another sync after resume.
    if (paused) return;
    for (Object flow : active.keySet())
      if (!subscriptions.containsKey(flow)) {
        Subscription subscription = new Subscription(flow);
        subscriptions.put(flow, subscription);
        start(subscription);
      }
  }

  private Object value(Object flow) {
    Subscription subscription = subscriptions.get(flow);
    // Null when the flow has no subscription or its job is not active; getValue is invoked by
    // name.
    return subscription != null && subscription.active() ? Refl.callByName(flow, "getValue") : null;
  }

  // Prefer the first flow's value and fall back to the second.
  public Object read(Object first, Object second) {
    // Falls back whenever the first value is null, including when the first flow is unknown or
    // inactive.
    Object value = value(first);
    return value == null ? value(second) : value;
  }

  public void pause() {
    ArrayList<Subscription> closed = new ArrayList<>();
    try {
      // If any close throws, collectors already closed are restarted and the error is rethrown
      // with paused still false.
      for (Subscription subscription : subscriptions.values()) {
        subscription.close();
        closed.add(subscription);
      }
    } catch (RuntimeException failed) {
      for (Subscription subscription : closed) start(subscription);
      throw failed;
    }
    paused = true;
  }

  public void resume() {
    paused = false;
    // Restarts every retained subscription; running ones return early in open, and earlier failed
    // starts are retried.
    for (Subscription subscription : subscriptions.values()) start(subscription);
  }

  // Stop every collector and forget retained flows.
  public void clear() {
    // Pausing first leaves no job running; paused is then reset so the next sync starts collectors
    // again.
    pause();
    subscriptions.clear();
    paused = false;
  }
}
