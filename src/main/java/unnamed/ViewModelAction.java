package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.mo.xiaoaiplug.HookEntry;

import kotlin.Unit;

/**
 * A button action of the settings screen on its view model. Kind 0 is the connection test: it
 * sends one LLM request with the current settings on a background thread and reports through
 * viewModel.testState (LoadStateLoading, then LoadStateSuccess with the answer or
 * LoadStateFailure with the error). Kind 1 puts the built-in system prompt back.
 */
public final class ViewModelAction extends ClickHandler {
   public ViewModelHolder viewModel;

   public ViewModelAction(int kind) {
      super(kind);
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 0:
            testConnection(viewModel);
            return Unit.INSTANCE;
         case 1: {
            SettingChange change = new SettingChange(1);
            change.viewModel = viewModel;
            change.invoke(DefaultPrompt.TEXT);
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalArgumentException("unknown ViewModelAction kind " + kind);
      }
   }

   private static void testConnection(ViewModelHolder viewModel) {
      FlowState state = viewModel.testState;
      if (state.getValue() instanceof LoadStateLoading) {
         return;
      }
      state.setValue(LoadStateLoading.INSTANCE);
      SettingsData settings = viewModel.current();
      Handler main = new Handler(Looper.getMainLooper());
      Thread worker = new Thread(() -> {
         LoadState result;
         try {
            String answer = HookEntry.testConnection(settings);
            result = new LoadStateSuccess(answer.isEmpty() ? "(empty answer)" : answer);
         } catch (Exception e) {
            String message = e.getMessage();
            result = new LoadStateFailure(message == null || message.isEmpty() ? e.getClass().getSimpleName() : message);
         }
         LoadState done = result;
         main.post(() -> state.setValue(done));
      }, "xiaoaiplug-connection-test");
      worker.setDaemon(true);
      worker.start();
   }
}
