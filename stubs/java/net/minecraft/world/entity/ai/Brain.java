// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E extends LivingEntity> {
	private final Map<MemoryModuleType<?>, Optional<?>> memories = new HashMap<>();
	private final List<Sensor<? super E>> sensors = new ArrayList<>();
	private final Map<Activity, List<BehaviorControl<? super E>>> activities = new HashMap<>();
	private Activity defaultActivity = Activity.IDLE;
	private Activity activeActivity = Activity.IDLE;

	public static <E extends LivingEntity> Provider<E> provider(Collection<? extends MemoryModuleType<?>> memoryTypes,
			Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
		return new Provider<>(memoryTypes, sensorTypes);
	}

	public record Provider<E extends LivingEntity>(Collection<? extends MemoryModuleType<?>> memoryTypes,
			Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
		public Brain<E> makeBrain() {
			Brain<E> brain = new Brain<>();
			memoryTypes.forEach(type -> brain.memories.put(type, Optional.empty()));
			sensorTypes.forEach(type -> brain.sensors.add(type.create()));
			return brain;
		}
	}

	@SuppressWarnings("unchecked")
	public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
		return (Optional<U>) memories.getOrDefault(type, Optional.empty());
	}

	public boolean hasMemoryValue(MemoryModuleType<?> type) {
		return getMemory(type).isPresent();
	}

	public boolean isMemoryRegistered(MemoryModuleType<?> type) {
		return memories.containsKey(type);
	}

	public <U> void setMemory(MemoryModuleType<U> type, U value) {
		if (memories.containsKey(type)) memories.put(type, Optional.ofNullable(value));
	}

	public <U> void eraseMemory(MemoryModuleType<U> type) {
		setMemory(type, null);
	}

	/**
	 * Priority is ignored; behaviours keep insertion order.
	 */
	public void addActivity(Activity activity, int priorityStart, ImmutableList<? extends BehaviorControl<? super E>> behaviours) {
		activities.computeIfAbsent(activity, a -> new ArrayList<>()).addAll(behaviours);
	}

	public void setDefaultActivity(Activity activity) {
		defaultActivity = activity;
	}

	public void useDefaultActivity() {
		activeActivity = defaultActivity;
	}

	public void tick(ServerLevel level, E entity) {
		sensors.forEach(sensor -> sensor.tick(level, entity));
		// Every behaviour of the active activity is tried each tick, with no running state or
		// memory expiry.
		activities.getOrDefault(activeActivity, List.of()).forEach(behaviour -> behaviour.tryStart(level, entity, level.getGameTime()));
	}
}
