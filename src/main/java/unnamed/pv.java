package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element naming the coroutines it is part of. */
public final class pv extends AbstractCoroutineContextElement {
   public static final CoroutineContext.Key<pv> KEY = new CoroutineContext.Key<pv>() {
   };
   /** The name of the default configuration's coroutines. */
   public static final pv a = new pv("default-config");

   public final String name;

   public pv(String name) {
      super(KEY);
      this.name = name;
   }

   @Override
   public String toString() {
      return "CoroutineName(" + name + ')';
   }
}
