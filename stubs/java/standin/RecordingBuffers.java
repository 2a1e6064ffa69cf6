// Stand-in host (stubs/): a buffer source that records what the renderers draw, for the start and the tests.
package standin;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class RecordingBuffers implements MultiBufferSource {
	public record Draw(RenderType type, String what, Matrix4f pose, int light, int overlay, int color) {
		public ResourceLocation texture() {
			return type.texture();
		}
	}

	private final List<Draw> draws = new ArrayList<>();

	public VertexConsumer getBuffer(RenderType type) {
		// The pose is copied, so later changes to it are not recorded.
		return (what, pose, light, overlay, color) -> draws.add(new Draw(type, what, new Matrix4f(pose), light, overlay, color));
	}

	public List<Draw> draws() {
		return draws;
	}
}
