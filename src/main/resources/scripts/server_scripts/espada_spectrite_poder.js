// A hit with the special spectrite sword explodes at the target without breaking blocks; a kill plays fatality.
const conEspada = source => source.player && source.player.mainHandItem.id == 'kubejs:special_spectrite_sword';

EntityEvents.hurt(e => {
    if (!conEspada(e.source)) return;
    const t = e.entity;
    t.level.createExplosion(t.x, t.y, t.z).explosionMode('none').strength(2).explode();
    t.playSound('kubejs:explode' + (1 + Math.floor(Math.random() * 3)), 1, 1);
});

EntityEvents.death(e => {
    if (conEspada(e.source)) e.entity.playSound('kubejs:fatality', 1, 1);
});
