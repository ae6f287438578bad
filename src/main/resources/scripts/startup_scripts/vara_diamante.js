// Registers the diamond rod and the spectrite rod.
StartupEvents.registry('item', e => {
    e.create('vara_diamante');
    e.create('spectrite_rod');
});
