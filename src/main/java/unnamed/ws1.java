package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The data of a deferred transition animation (see xs1): its animation, the spec for a segment,
 * the target for a state, and the owner.
 */
public final class ws1 {
   public at1 d;
   public Function1 e;
   public Function1 f;
   public xs1 g;

   /** Points the animation at the target of segment's target state, with the spec for segment. */
   public void a(ct1.Segment segment) {
      Object target = f.invoke(segment.targetState);
      c20 spec = (c20) e.invoke(segment);
      if (!ne0.l(target, d.e.getValue()) || spec != d.b()) {
         d.retarget(target, spec);
      }
   }
}
