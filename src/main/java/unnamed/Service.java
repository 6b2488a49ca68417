package unnamed;

/**
 * Runs the given block and returns a handle to the started task.
 */
public interface Service {
  <T> kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block);
}
