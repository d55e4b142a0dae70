/*
 * Defines a baked mesh for a three-part figure. createBodyLayer gives the layer definition, and
 * the constructor takes the root baked from it; setupAnim is empty, so the pose the renderer
 * applied stays as it is.
 */
package net.mcreator.reneighborly.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class Modelchloe_cat extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("reneighborly", "modelchloe_cat"), "main");

	public Modelchloe_cat(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition body = meshdefinition.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.offset(0.0F, 12.0F, 0.0F));
		// The head box spans y -8 to 0 from the body pivot, so it sits on top of the body at y 4
		// to 12 and moves with it.
		body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
		body.addOrReplaceChild("arm", CubeListBuilder.create().texOffs(32, 16).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F), PartPose.offset(6.0F, 2.0F, 0.0F));
		// The texture regions do not overlap: head from (0, 0) to (32, 16), body from (0, 16) to
		// (24, 32), arm from (32, 16) to (48, 30), all inside 64 by 64.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	// The renderer has just set the animated pose; the inherited setupAnim would reset it.
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
