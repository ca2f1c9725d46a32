package unnamed;

/**
 * Base of the settings app's view models: state that outlives a composition and is kept in a
 * ViewModelStore until its owner goes away. Work a model launches runs in its viewModelScope (on the
 * main looper), which is cancelled when the store disposes of the model; then onCleared() runs.
 */
public abstract class ViewModel {
   private MainLooperDispatcher viewModelScope;
   private boolean disposed;

   /** The scope of the model's coroutines, made on first use; cancelled once the model is disposed. */
   public final synchronized CoroutineScope getViewModelScope() {
      if (viewModelScope == null) {
         viewModelScope = new MainLooperDispatcher();
         if (disposed) {
            viewModelScope.cancel();
         }
      }
      return viewModelScope;
   }

   /** Called once when the model leaves its store; releases what the model holds. */
   protected void onCleared() {
   }

   final void dispose() {
      synchronized (this) {
         disposed = true;
         if (viewModelScope != null) {
            viewModelScope.cancel();
         }
      }
      onCleared();
   }
}
