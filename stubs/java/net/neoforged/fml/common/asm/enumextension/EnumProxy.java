// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.fml.common.asm.enumextension;

import java.util.List;
import javax.annotation.Nullable;

public class EnumProxy<E extends Enum<E>> {
	private final Class<E> enumClass;
	private final List<Object> args;
	@Nullable
	private E value;

	public EnumProxy(Class<E> enumClass, Object... args) {
		this.enumClass = enumClass;
		this.args = List.of(args);
	}

	public List<Object> getArgs() {
		return args;
	}

	public void bind(E value) {
		if (this.value != null) throw new IllegalStateException("Enum proxy already bound to " + this.value);
		this.value = value;
	}

	public E getValue() {
		if (value == null) throw new IllegalStateException("Enum extension of " + enumClass.getName() + " not applied");
		return value;
	}
}
