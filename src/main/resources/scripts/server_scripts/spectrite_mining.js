// The spectrite ores drop fragments, and the ores and the block need a diamond pickaxe.
ServerEvents.blockLootTables(e => {
    ['stone', 'deepslate', 'end'].forEach(o => e.addSimpleBlock('kubejs:' + o + '_spectrite_ore', 'kubejs:spectrite_fragment'));
});

ServerEvents.tags('block', e => {
    e.add('minecraft:needs_diamond_tool', ['kubejs:stone_spectrite_ore', 'kubejs:deepslate_spectrite_ore',
        'kubejs:end_spectrite_ore', 'kubejs:spectrite_block']);
});
