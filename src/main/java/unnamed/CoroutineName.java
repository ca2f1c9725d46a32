package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element naming the coroutines it is part of. */
public final class CoroutineName extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<CoroutineName> KEY = new CoroutineContext.Key<CoroutineName>() {
   };
   /** The name of the default configuration's coroutines. */
   public static final CoroutineName defaultConfig = new CoroutineName("default-config");

   public final String name;

   public CoroutineName(String name) {
      super(KEY);
      this.name = name;
   }

   @Override
   public String toString() {
      return "CoroutineName(" + name + ')';
   }
}
