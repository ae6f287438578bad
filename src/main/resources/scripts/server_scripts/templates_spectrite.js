// Crafts the upgrade template and upgrades diamond gear to spectrite, and spectrite tools to special ones.
ServerEvents.recipes(e => {
    const plantilla = 'kubejs:spectrite_upgrade_smithing_template';
    e.shaped(plantilla, ['DDD', 'DGD', 'DDD'], { D: 'minecraft:diamond', G: 'kubejs:gema_spectrite' });
    ['sword', 'pickaxe', 'axe', 'shovel'].forEach(t => {
        e.smithing('kubejs:diamond_spectrite_' + t, plantilla, 'minecraft:diamond_' + t, 'kubejs:gema_spectrite');
        e.smithing('kubejs:special_spectrite_' + t, plantilla, 'kubejs:diamond_spectrite_' + t, 'kubejs:spectrite_rod');
    });
    ['helmet', 'chestplate', 'leggings', 'boots'].forEach(p =>
        e.smithing('kubejs:spectrite_' + p, plantilla, 'minecraft:diamond_' + p, 'kubejs:gema_spectrite'));
});
