// Crafting of the spectrite metal chain: fragments, gem, block and rods.
ServerEvents.recipes(e => {
    const nueve = ['XXX', 'XXX', 'XXX'];
    e.shaped('kubejs:gema_spectrite', nueve, { X: 'kubejs:spectrite_fragment' });
    e.shaped('kubejs:spectrite_block', nueve, { X: 'kubejs:gema_spectrite' });
    e.shapeless('9x kubejs:gema_spectrite', ['kubejs:spectrite_block']);
    e.shaped('kubejs:vara_diamante', ['D', 'D'], { D: 'minecraft:diamond' });
    e.shapeless('kubejs:spectrite_rod', ['kubejs:vara_diamante', 'kubejs:gema_spectrite']);
});
