// STAND-IN for de.robv.android.xposed.XposedHelpers of the Xposed framework (not served by any
// registry): the reflection helpers a module entry commonly uses.
package de.robv.android.xposed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the framework's reflection and hooking helpers. */
public final class XposedHelpers {
   private static final Map<Object, Map<String, Object>> ADDITIONAL_FIELDS = new WeakHashMap<>();

   private XposedHelpers() {
   }

   /** Thrown when a class cannot be found. */
   public static final class ClassNotFoundError extends Error {
      private static final long serialVersionUID = 1L;

      public ClassNotFoundError(String message, Throwable cause) {
         super(message, cause);
      }
   }

   /** Wraps an exception thrown by a method called through these helpers. */
   public static final class InvocationTargetError extends Error {
      private static final long serialVersionUID = 1L;

      public InvocationTargetError(Throwable cause) {
         super(cause);
      }
   }

   /**
    * A null class loader falls back to the loader of this stub class, while the framework falls
    * back to the boot class loader.
    */
   public static Class<?> findClass(String className, ClassLoader classLoader) {
      try {
         return Class.forName(className, false,
               classLoader != null ? classLoader : XposedHelpers.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         throw new ClassNotFoundError(className, e);
      }
   }

   public static Class<?> findClassIfExists(String className, ClassLoader classLoader) {
      try {
         return findClass(className, classLoader);
      } catch (ClassNotFoundError e) {
         return null;
      }
   }

   /** Finds a field declared by the class or one of its superclasses and makes it accessible. */
   public static Field findField(Class<?> clazz, String fieldName) {
      for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
         try {
            Field field = c.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
         } catch (NoSuchFieldException ignored) {
            // look in the superclass
         }
      }
      throw new NoSuchFieldError(clazz.getName() + "#" + fieldName);
   }

   /** Finds a method the class declares with exactly these parameter types (Class objects or class names). */
   public static Method findMethodExact(Class<?> clazz, String methodName, Object... parameterTypes) {
      Class<?>[] types = parameterClasses(clazz.getClassLoader(), parameterTypes);
      try {
         Method method = clazz.getDeclaredMethod(methodName, types);
         method.setAccessible(true);
         return method;
      } catch (NoSuchMethodException e) {
         throw new NoSuchMethodError(clazz.getName() + "#" + methodName + Arrays.toString(types) + "#exact");
      }
   }

   /**
    * Hooks a method the class declares. The last argument is the callback, the ones before it the
    * parameter types (Class objects or class names).
    */
   public static XC_MethodHook.Unhook findAndHookMethod(Class<?> clazz, String methodName,
         Object... parameterTypesAndCallback) {
      XC_MethodHook callback = callbackOf(parameterTypesAndCallback);
      Object[] types = Arrays.copyOf(parameterTypesAndCallback, parameterTypesAndCallback.length - 1);
      return XposedBridge.hookMethod(findMethodExact(clazz, methodName, types), callback);
   }

   public static XC_MethodHook.Unhook findAndHookMethod(String className, ClassLoader classLoader,
         String methodName, Object... parameterTypesAndCallback) {
      return findAndHookMethod(findClass(className, classLoader), methodName, parameterTypesAndCallback);
   }

   /** Hooks a constructor; the last argument is the callback, the ones before it the parameter types. */
   public static XC_MethodHook.Unhook findAndHookConstructor(Class<?> clazz, Object... parameterTypesAndCallback) {
      XC_MethodHook callback = callbackOf(parameterTypesAndCallback);
      Object[] types = Arrays.copyOf(parameterTypesAndCallback, parameterTypesAndCallback.length - 1);
      Class<?>[] classes = parameterClasses(clazz.getClassLoader(), types);
      try {
         return XposedBridge.hookMethod(clazz.getDeclaredConstructor(classes), callback);
      } catch (NoSuchMethodException e) {
         throw new NoSuchMethodError(clazz.getName() + Arrays.toString(classes) + "#exact");
      }
   }

   /** Calls the instance method whose parameters accept the arguments, searching up the class hierarchy. */
   public static Object callMethod(Object obj, String methodName, Object... args) {
      // Takes the first declared method, walking up from the object's class, whose parameters
      // accept the arguments; the framework instead picks the best match among all candidates. The
      // order of getDeclaredMethods is unspecified, so overloads that both accept the arguments
      // may resolve either way here.
      return invoke(findCallable(obj.getClass(), methodName, args, false), obj, args);
   }

   public static Object callStaticMethod(Class<?> clazz, String methodName, Object... args) {
      return invoke(findCallable(clazz, methodName, args, true), null, args);
   }

   /** Creates an instance with the constructor whose parameters accept the arguments. */
   public static Object newInstance(Class<?> clazz, Object... args) {
      // Like callMethod, this takes the first accepting constructor in getDeclaredConstructors
      // order rather than the most specific one the framework would choose.
      for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
         if (accepts(constructor, args)) {
            constructor.setAccessible(true);
            try {
               return constructor.newInstance(args);
            } catch (InvocationTargetException e) {
               throw new InvocationTargetError(e.getCause());
            } catch (ReflectiveOperationException e) {
               throw new IllegalStateException(e);
            }
         }
      }
      throw new NoSuchMethodError(clazz.getName() + " has no constructor for " + Arrays.toString(args));
   }

   public static Object getObjectField(Object obj, String fieldName) {
      try {
         return findField(obj.getClass(), fieldName).get(obj);
      } catch (IllegalAccessException e) {
         throw new IllegalAccessError(e.getMessage());
      }
   }

   public static void setObjectField(Object obj, String fieldName, Object value) {
      try {
         findField(obj.getClass(), fieldName).set(obj, value);
      } catch (IllegalAccessException e) {
         throw new IllegalAccessError(e.getMessage());
      }
   }

   /** Returns a value attached to an object with setAdditionalInstanceField, or null. */
   public static Object getAdditionalInstanceField(Object obj, String key) {
      synchronized (ADDITIONAL_FIELDS) {
         Map<String, Object> fields = ADDITIONAL_FIELDS.get(obj);
         return fields != null ? fields.get(key) : null;
      }
   }

   /** Attaches a value to an object (held as long as the object lives); returns the previous one. */
   public static Object setAdditionalInstanceField(Object obj, String key, Object value) {
      synchronized (ADDITIONAL_FIELDS) {
         // A null object is accepted here as a WeakHashMap key, whereas the framework throws a
         // NullPointerException for it.
         return ADDITIONAL_FIELDS.computeIfAbsent(obj, o -> new HashMap<>()).put(key, value);
      }
   }

   private static XC_MethodHook callbackOf(Object[] parameterTypesAndCallback) {
      if (parameterTypesAndCallback.length == 0
            || !(parameterTypesAndCallback[parameterTypesAndCallback.length - 1] instanceof XC_MethodHook)) {
         throw new IllegalArgumentException("no callback defined");
      }
      return (XC_MethodHook) parameterTypesAndCallback[parameterTypesAndCallback.length - 1];
   }

   private static Class<?>[] parameterClasses(ClassLoader classLoader, Object[] parameterTypes) {
      Class<?>[] classes = new Class<?>[parameterTypes.length];
      for (int i = 0; i < parameterTypes.length; i++) {
         Object type = parameterTypes[i];
         if (type instanceof Class) {
            classes[i] = (Class<?>) type;
         } else if (type instanceof String) {
            classes[i] = findClass((String) type, classLoader);
         } else {
            throw new IllegalArgumentException("parameter type must be a Class or a class name: " + type);
         }
      }
      return classes;
   }

   private static Method findCallable(Class<?> clazz, String methodName, Object[] args, boolean isStatic) {
      for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
         for (Method method : c.getDeclaredMethods()) {
            if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers()) == isStatic
                  && accepts(method, args)) {
               method.setAccessible(true);
               return method;
            }
         }
      }
      for (Method method : clazz.getMethods()) {
         // Default methods of interfaces.
         if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers()) == isStatic
               && accepts(method, args)) {
            return method;
         }
      }
      throw new NoSuchMethodError(clazz.getName() + "#" + methodName + " for " + Arrays.toString(args));
   }

   /**
    * Matching needs each argument to be an instance of the boxed parameter type, so there is no
    * primitive widening: an Integer argument never matches a long parameter, which the framework's
    * assignability check allows.
    */
   private static boolean accepts(Executable executable, Object[] args) {
      Class<?>[] types = executable.getParameterTypes();
      if (types.length != args.length) {
         return false;
      }
      for (int i = 0; i < types.length; i++) {
         Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
         if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
            return false;
         }
      }
      return true;
   }

   private static Class<?> boxed(Class<?> primitive) {
      return java.lang.invoke.MethodType.methodType(primitive).wrap().returnType();
   }

   private static Object invoke(Method method, Object receiver, Object[] args) {
      try {
         return method.invoke(receiver, args);
      } catch (InvocationTargetException e) {
         throw new InvocationTargetError(e.getCause());
      } catch (IllegalAccessException e) {
         throw new IllegalAccessError(e.getMessage());
      }
   }
}
