package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes, as Kotlin's `X::class` gives them. */
public final class ClassRefs {
   private ClassRefs() {
   }

   public static KClass of(Class<?> type) {
      return Reflection.getOrCreateKotlinClass(type);
   }
}
