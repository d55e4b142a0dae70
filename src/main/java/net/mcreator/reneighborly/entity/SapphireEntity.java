/*
 * Defines a pathfinding mob whose synced entity data holds an integer ANIM and a texture name that
 * defaults to "sapphire". Client-side ANIM changes start one of two AnimationState fields and stop
 * the other. The texture is kept in save data under the "Texture" key. Player interaction is
 * handed to SapphireChatProcedure, and each base tick ends with
 * SapphireOnEntityTickUpdateProcedure. createAttributes gives the attribute set that
 * ReneighborlyModEntities builds for this type.
 */
package net.mcreator.reneighborly.entity;

import net.mcreator.reneighborly.procedures.SapphireChatProcedure;
import net.mcreator.reneighborly.procedures.SapphireOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SapphireEntity extends PathfinderMob {
	/**
	 * Synced integer read by onSyncedDataUpdated on the client to choose an animation; it starts
	 * at 0 from defineSynchedData.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(SapphireEntity.class, EntityDataSerializers.INT);
	/**
	 * Synced texture name; a value set on the server is sent to tracking clients and is saved and
	 * loaded under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SapphireEntity.class, EntityDataSerializers.STRING);
	/**
	 * Runs for ANIM 0; animationState1 runs for ANIM 1.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public SapphireEntity(EntityType<SapphireEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ANIM, 0);
		builder.define(TEXTURE, "sapphire");
	}

	public void setTexture(String texture) {
		this.getEntityData().set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.getEntityData().get(TEXTURE);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
		super.onSyncedDataUpdated(key);
		// On the client ANIM 0 starts the wave and 1 the happy animation; other values start nothing.
		if (ANIM.equals(key) && this.level().isClientSide()) {
			if (this.getEntityData().get(ANIM) == 0) {
				// The other state is stopped before this one starts so only one plays; for ANIM
				// changing from 1 to 0, animationState1 stops and animationState0 starts at the
				// current tickCount.
				this.animationState1.stop();
				this.animationState0.start(this.tickCount);
			} else if (this.getEntityData().get(ANIM) == 1) {
				this.animationState0.stop();
				this.animationState1.start(this.tickCount);
			}
		}
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		SapphireChatProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity);
		// SUCCESS is returned whatever the procedure did, so the superclass mobInteract never runs
		// for this entity.
		return InteractionResult.SUCCESS;
	}

	@Override
	public void baseTick() {
		// The superclass tick goes first so the procedure works on this tick's updated state.
		super.baseTick();
		SapphireOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueOutput) {
		super.addAdditionalSaveData(valueOutput);
		// The key has to match the one used in readAdditionalSaveData.
		valueOutput.putString("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueInput) {
		super.readAdditionalSaveData(valueInput);
		// The fallback matches the synced default, so saves without a "Texture" entry load as
		// "sapphire".
		this.setTexture(valueInput.getStringOr("Texture", "sapphire"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Speed 0.3 and 10 health, five hearts; left unbuilt because registerAttributes calls
		// build().
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 10);
	}
}
