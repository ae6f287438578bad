// A block broken with the special spectrite pickaxe also breaks the pickaxe-mineable blocks around it (3x3x3).
BlockEvents.broken(e => {
    if (e.player.mainHandItem.id != 'kubejs:special_spectrite_pickaxe') return;
    for (let x = -1; x <= 1; x++) for (let y = -1; y <= 1; y++) for (let z = -1; z <= 1; z++) {
        const b = e.block.offset(x, y, z);
        if ((x || y || z) && b.hasTag('minecraft:mineable/pickaxe')) e.level.destroyBlock(b.pos, true);
    }
});
