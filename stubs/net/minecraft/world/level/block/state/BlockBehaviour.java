// Stand-in for the host (Minecraft, NeoForge, brigadier), not the real API.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public float getExplosionResistance() {
		return properties.explosionResistance;
	}

	public static class Properties {
		public float explosionResistance;
		public boolean canOcclude = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(Identifier id) {
			return this;
		}

		public Properties sound(SoundType soundType) {
			return this;
		}

		/**
		 * Only the explosion resistance is set here; Minecraft's strength also sets the destroy
		 * time.
		 */
		public Properties strength(float strength) {
			explosionResistance = strength;
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties forceSolidOn() {
			return this;
		}

		public Properties noOcclusion() {
			canOcclude = false;
			return this;
		}

		public Properties noCollision() {
			return noOcclusion();
		}

		public Properties instabreak() {
			return strength(0);
		}
	}
}
