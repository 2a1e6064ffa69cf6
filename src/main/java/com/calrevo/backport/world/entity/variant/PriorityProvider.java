package com.calrevo.backport.world.entity.variant;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;

/**
 * Something that is chosen by priority: it carries selectors, each an optional condition on a
 * context with a priority. Among several providers, the ones whose best matching selector has the
 * highest priority win.
 *
 * @param <C> the context the conditions look at
 * @param <S> the condition type of the selectors
 */
public interface PriorityProvider<C, S extends PriorityProvider.SelectorCondition<C>> {
    List<Selector<C, S>> selectors();

    /**
     * The highest priority among the selectors whose condition holds in the context; empty when
     * none holds, so the provider is not a candidate at all.
     */
    default OptionalInt priority(C context) {
        // Example: selectors {no condition, priority 0} and {failing biome check, priority 1} give
        // 0.
        return selectors().stream().filter(s -> s.matches(context)).mapToInt(Selector::priority).max();
    }

    /**
     * Keeps the entries of the highest priority in the context and draws one of them uniformly.
     * Empty when no entry has a matching selector.
     */
    static <C, E> Optional<E> pick(Stream<E> entries, Function<E, ? extends PriorityProvider<C, ?>> provider,
            RandomSource random, C context) {
        List<E> best = new ArrayList<>();
        // Starting at the lowest int lets any real priority, even a negative one, take the first
        // place.
        int bestPriority = Integer.MIN_VALUE;
        // The stream is read once, through its iterator.
        for (E entry : (Iterable<E>) entries::iterator) {
            OptionalInt priority = provider.apply(entry).priority(context);
            if (priority.isEmpty() || priority.getAsInt() < bestPriority) continue;
            // A strictly higher priority drops the earlier candidates; an equal one joins them.
            if (priority.getAsInt() > bestPriority) {
                best.clear();
                bestPriority = priority.getAsInt();
            }
            best.add(entry);
        }
        // best is non-empty here, so nextInt gets a positive bound. Example: three entries tied at
        // priority 1 are each drawn with a chance of 1/3.
        return best.isEmpty() ? Optional.empty() : Optional.of(best.get(random.nextInt(best.size())));
    }

    /**
     * A test on the context; a selector without one always matches.
     */
    interface SelectorCondition<C> {
        boolean test(C context);
    }

    /**
     * "priority" is required; "condition" may be left out.
     */
    record Selector<C, S extends SelectorCondition<C>>(Optional<S> condition, int priority) {
        public static <C, S extends SelectorCondition<C>> Codec<Selector<C, S>> codec(Codec<S> conditionCodec) {
            return RecordCodecBuilder.create(instance -> instance.group(
                    conditionCodec.optionalFieldOf("condition").forGetter(Selector<C, S>::condition),
                    Codec.INT.fieldOf("priority").forGetter(Selector<C, S>::priority)
            ).apply(instance, Selector<C, S>::new));
        }

        public boolean matches(C context) {
            return condition.map(c -> c.test(context)).orElse(true);
        }
    }
}
