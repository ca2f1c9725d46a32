package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The view-model lookup of composables: the owner's model of a class, created on first request and
 * then kept in the owner's store, so every composition of the same owner gets the same instance.
 */
public final class ViewModels {
   private static final String KEY_PREFIX = "unnamed.ViewModels.DefaultKey:";

   private ViewModels() {
   }

   /**
    * Returns owner's view model of modelClass. A new one is made with the Application of extras
    * (or of the owner's default extras when extras is null) if its class has such a constructor,
    * else with its no-argument constructor. composer is the composition asking; the model does not
    * depend on it.
    */
   public static Object viewModel(KClass<?> modelClass, ViewModelStoreOwner owner, CreationExtras extras,
         UiComposer composer) {
      Class<?> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
      String key = KEY_PREFIX + javaClass.getName();
      ViewModelStore store = owner.getViewModelStore();
      ViewModel existing = store.get(key);
      if (javaClass.isInstance(existing)) {
         return existing;
      }
      CreationExtras used = extras != null ? extras : owner.defaultExtras();
      ViewModel created = create(javaClass, used);
      store.put(key, created);
      return created;
   }

   private static ViewModel create(Class<?> javaClass, CreationExtras extras) {
      try {
         try {
            Constructor<?> withApplication = javaClass.getConstructor(Application.class);
            if (extras == null || extras.application == null) {
               throw new IllegalStateException(javaClass.getName() + " needs an Application in its creation extras");
            }
            return (ViewModel) withApplication.newInstance(extras.application);
         } catch (NoSuchMethodException e) {
            return (ViewModel) javaClass.getConstructor().newInstance();
         }
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Cannot create an instance of " + javaClass, e);
      }
   }
}
