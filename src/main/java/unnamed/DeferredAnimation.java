package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class DeferredAnimation {
   public TwoWayConverter typeConverter;
   public MutableState dataState;
   public Transition transition;

   /**
    * The DeferredAnimationData and its animation are built once and kept in dataState. Later calls only refresh
    * spec and targetOf and call a with the transition's current f().
    */
   public final DeferredAnimationData animate(Function1 spec, Function1 targetOf) {
      Transition transition = this.transition;
      MutableState dataState = this.dataState;
      DeferredAnimationData data = (DeferredAnimationData) dataState.getValue();
      if (data == null) {
         Object initial = targetOf.invoke(transition.currentState());
         Object initialAgain = targetOf.invoke(transition.currentState());
         AnimationVector zeroVector = (AnimationVector) this.typeConverter.toVector.invoke(initialAgain);
         zeroVector.reset();
         TwoWayConverter typeConverter = this.typeConverter;
         TransitionAnimation animation = new TransitionAnimation();
         animation.transition = transition;
         animation.converter = typeConverter;
         MutableState targetState = animation.targetValue = ValueKit.mutableStateOf(initial);
         Object threshold = null;
         animation.animationSpec = ValueKit.mutableStateOf(AnimationSpecs.spring(0.0F, 0.0F, null, 7));
         VectorizedAnimationSpec animationSpec = animation.animationSpec();
         Object target = targetState.getValue();
         animation.animation = ValueKit.mutableStateOf(new TargetAnimation(animationSpec, typeConverter, initial, target, zeroVector));
         animation.finished = ValueKit.mutableStateOf(Boolean.TRUE);
         animation.resetValue = new MutableFloatValue(-1.0F);
         animation.value = ValueKit.mutableStateOf(initial);
         animation.velocity = zeroVector;
         long duration = animation.animation().durationNanos();
         animation.durationNanos = new LongCell(duration);
         // If VisibilityThresholds.thresholds holds a float for this converter, every component of a vector is set to it and
         // converted back as the threshold. Otherwise the threshold stays null.
         Number thresholdValue = (Float) VisibilityThresholds.thresholds.get(typeConverter);
         if (thresholdValue != null) {
            float floatValue = thresholdValue.floatValue();
            AnimationVector thresholdVector = (AnimationVector) typeConverter.toVector.invoke(initial);
            int size = thresholdVector.size();
            for (int i = 0; i < size; i++) {
               thresholdVector.set(i, floatValue);
            }
            threshold = animation.converter.fromVector.invoke(thresholdVector);
         }

         animation.interruptionSpec = AnimationSpecs.spring(0.0F, 0.0F, threshold, 3);
         VarHandle.storeStoreFence();
         data = new DeferredAnimationData();
         data.owner = this;
         data.animation = animation;
         data.specOf = spec;
         data.targetOf = targetOf;
         // Fields are written before publishing through setValue. The animation is added to
         // transition.animations only on this first creation.
         VarHandle.storeStoreFence();
         dataState.setValue(data);
         transition.animations.add(animation);
      }

      data.targetOf = targetOf;
      data.specOf = spec;
      data.updateAnimationStates(transition.segment());
      return data;
   }
}
