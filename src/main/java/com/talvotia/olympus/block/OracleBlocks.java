/*
 * Declares the altar block, its block item and its block entity type in three deferred registers
 * under the mod id. register attaches all three to the mod bus and adds a listener that puts the
 * item into the Functional Blocks creative tab. The item and block entity suppliers call
 * ORACLE_ALTAR.get() lazily, so they resolve only after the block itself has been registered.
 */
package com.talvotia.olympus.block;

import com.talvotia.olympus.Olympus;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OracleBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Olympus.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Olympus.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, Olympus.MOD_ID);

    /**
     * Block id "oracle_altar" with hardness/resistance 3.0 and stone sounds; the item and block
     * entity reuse the same path in their own registries.
     */
    public static final DeferredBlock<Block> ORACLE_ALTAR = BLOCKS.registerBlock("oracle_altar", OracleAltarBlock::new, BlockBehaviour.Properties.of().strength(3.0F).sound(SoundType.STONE));
    /** The altar's item, showing three tooltip lines under {@code tooltip.olympus.oracle_altar}. */
    public static final DeferredItem<OracleAltarItem> ORACLE_ALTAR_ITEM = ITEMS.registerItem("oracle_altar", props -> new OracleAltarItem(ORACLE_ALTAR.get(), props, "tooltip.olympus.oracle_altar", 3));
    /**
     * The block entity type is valid only on ORACLE_ALTAR; build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<OracleAltarBlockEntity>> ORACLE_ALTAR_BE = BLOCK_ENTITIES.register("oracle_altar", () -> BlockEntityType.Builder.of(OracleAltarBlockEntity::new, ORACLE_ALTAR.get()).build(null));

    /**
     * Must be called with the mod event bus while the mod is being constructed, before registry
     * events fire; Olympus does this once.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(OracleBlocks::addToCreativeTab);
    }

    /**
     * Called once per creative tab; every tab except Functional Blocks is ignored, so the altar
     * item appears only there.
     */
    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ORACLE_ALTAR_ITEM);
        }
    }
}
