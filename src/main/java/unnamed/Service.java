package unnamed;

/**
 * Runs the given block and returns a handle to the started task.
 */
public interface Service {
  <T> kotlinx.coroutines.d1 launch(UnaryFunction<? super ResumeHandle<? super T>, ? extends Object> block);
}
