package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class xs1 {
   public rt1 a;
   public m11 b;
   public ct1 c;

   /**
    * The ws1 and its animation are built once and kept in dataState. Later calls only refresh
    * spec and targetOf and call a with the transition's current f().
    */
   public final ws1 a(Function1 spec, Function1 targetOf) {
      ct1 transition = this.c;
      m11 dataState = this.b;
      ws1 data = (ws1) dataState.getValue();
      if (data == null) {
         Object initial = targetOf.invoke(transition.c());
         Object initialAgain = targetOf.invoke(transition.c());
         va zeroVector = (va) this.a.a.invoke(initialAgain);
         zeroVector.d();
         rt1 typeConverter = this.a;
         at1 animation = new at1();
         animation.p = transition;
         animation.d = typeConverter;
         m11 targetState = animation.e = ug1.n(initial);
         Object threshold = null;
         animation.f = ug1.n(cs.N(0.0F, 0.0F, null, 7));
         c20 animationSpec = animation.b();
         Object target = targetState.getValue();
         animation.g = ug1.n(new tm1(animationSpec, typeConverter, initial, target, zeroVector));
         animation.h = ug1.n(Boolean.TRUE);
         animation.i = new i11(-1.0F);
         animation.k = ug1.n(initial);
         animation.l = zeroVector;
         long duration = animation.a().c();
         animation.m = new k11(duration);
         // If ex1.a holds a float for this converter, every component of a vector is set to it and
         // converted back as the threshold. Otherwise the threshold stays null.
         Number thresholdValue = (Float) ex1.a.get(typeConverter);
         if (thresholdValue != null) {
            float floatValue = thresholdValue.floatValue();
            va thresholdVector = (va) typeConverter.a.invoke(initial);
            int size = thresholdVector.b();
            for (int i = 0; i < size; i++) {
               thresholdVector.e(i, floatValue);
            }
            threshold = animation.d.b.invoke(thresholdVector);
         }

         animation.o = cs.N(0.0F, 0.0F, threshold, 3);
         VarHandle.storeStoreFence();
         data = new ws1();
         data.g = this;
         data.d = animation;
         data.e = spec;
         data.f = targetOf;
         // Fields are written before publishing through setValue. The animation is added to
         // transition.i only on this first creation.
         VarHandle.storeStoreFence();
         dataState.setValue(data);
         transition.i.add(animation);
      }

      data.f = targetOf;
      data.e = spec;
      data.a(transition.f());
      return data;
   }
}
