// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.function.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public final class BehaviorBuilder {

	public static <E extends LivingEntity> BehaviorControl<E> create(Function<Instance<E>, BehaviorControl<E>> factory) {
		return factory.apply(new Instance<>());
	}

	public record Memory<U>(MemoryModuleType<U> type, Predicate<Brain<?>> condition) {
		MemoryAccessor<U> bind(Brain<?> brain) {
			return new MemoryAccessor<>(brain, type);
		}
	}

	public record Group2<E extends LivingEntity, A, B>(Memory<A> a, Memory<B> b) {
		public BehaviorControl<E> apply(Instance<E> instance, BiFunction<MemoryAccessor<A>, MemoryAccessor<B>, Trigger<E>> function) {
			return (level, entity, gameTime) -> {
				Brain<?> brain = entity.getBrain();
				if (!a.condition.test(brain) || !b.condition.test(brain)) return false;
				return function.apply(a.bind(brain), b.bind(brain)).trigger(level, entity, gameTime);
			};
		}
	}

	public static final class Instance<E extends LivingEntity> {
		public <U> Memory<U> absent(MemoryModuleType<U> type) {
			return new Memory<>(type, brain -> brain.isMemoryRegistered(type) && !brain.hasMemoryValue(type));
		}

		public <U> Memory<U> registered(MemoryModuleType<U> type) {
			return new Memory<>(type, brain -> brain.isMemoryRegistered(type));
		}

		public <A, B> Group2<E, A, B> group(Memory<A> a, Memory<B> b) {
			return new Group2<>(a, b);
		}
	}
}
