// Stand-in host (stubs/): Mixin's global properties, kept in a map.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.spongepowered.asm.service.*;

public class GlobalPropertyService implements IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = new ConcurrentHashMap<>();

	record Key(String name) implements IPropertyKey {
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object v = properties.get(key);
		return v != null ? v.toString() : defaultValue;
	}
}
