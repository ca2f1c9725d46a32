package unnamed;

/**
 * One animation of a transition: the states of its target value, spec, running tm1, whether it
 * finished and the value now; the value it resets to (-1 for none), the velocity, the duration in
 * ns and the spec used when it is interrupted.
 */
public final class at1 {
   public ct1 p;
   public rt1 d;
   public m11 e;
   public m11 f;
   public m11 g;
   public m11 h;
   public i11 i;
   public m11 k;
   public va l;
   public k11 m;
   public c20 o;

   /** The running animation. */
   public tm1 a() {
      return (tm1) g.getValue();
   }

   /** The spec. */
   public c20 b() {
      return (c20) f.getValue();
   }

   /** Retargets to target with spec, from the value now; the duration follows. */
   public void retarget(Object target, c20 spec) {
      e.setValue(target);
      f.setValue(spec);
      tm1 next = new tm1(spec, d, k.getValue(), target, l);
      g.setValue(next);
      h.setValue(Boolean.FALSE);
      m.a = next.c();
   }
}
