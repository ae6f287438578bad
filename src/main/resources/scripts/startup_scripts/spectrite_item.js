// Registers the spectrite materials, tools, armour tier and pieces, ore blocks and sound events.
ItemEvents.armorTierRegistry(e => {
    e.add('kubejs:spectrite_armor', t => {
        t.slotProtections = [3, 6, 8, 3];
        t.toughness = 3;
        t.repairIngredient = 'kubejs:gema_spectrite';
    });
});

StartupEvents.registry('item', e => {
    e.create('spectrite_fragment');
    e.create('gema_spectrite');
    ['sword', 'pickaxe', 'axe', 'shovel'].forEach(t => {
        e.create('diamond_spectrite_' + t, t).tier('diamond');
        e.create('special_spectrite_' + t, t).tier('netherite');
    });
    ['helmet', 'chestplate', 'leggings', 'boots'].forEach(p => e.create('spectrite_' + p, p).tier('kubejs:spectrite_armor'));
});

StartupEvents.registry('block', e => {
    ['stone_spectrite_ore', 'deepslate_spectrite_ore', 'end_spectrite_ore', 'spectrite_block']
        .forEach(id => e.create(id).tagBlock('minecraft:mineable/pickaxe').requiresTool(true));
});

StartupEvents.registry('sound_event', e => {
    ['explode1', 'explode2', 'explode3', 'fatality'].forEach(id => e.create(id));
});
