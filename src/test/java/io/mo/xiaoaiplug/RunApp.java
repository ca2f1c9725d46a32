package io.mo.xiaoaiplug;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's default includes do not match its name): a launcher that starts the
 * settings app's MainActivity under Robolectric and saves its window as target/screen.png (or the
 * file named by -Dapp.out). Run it with:  mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

   @Test
   public void run() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
      View root = activity.getWindow().getDecorView();
      int width = 360;
      int height = 780;
      root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, width, height);
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File out = new File(System.getProperty("app.out", "target/screen.png"));
      File dir = out.getAbsoluteFile().getParentFile();
      if (dir != null) {
         dir.mkdirs();
      }
      try (FileOutputStream stream = new FileOutputStream(out)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      System.out.println("RunApp: started " + activity.getComponentName().flattenToShortString() + " -> "
            + out.getAbsolutePath());
   }

   public static void main(String[] args) {
      Result result = JUnitCore.runClasses(RunApp.class);
      result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
      System.exit(result.wasSuccessful() ? 0 : 1);
   }
}
