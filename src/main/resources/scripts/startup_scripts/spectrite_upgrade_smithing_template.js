// Registers the spectrite upgrade smithing template.
StartupEvents.registry('item', e => {
    e.create('spectrite_upgrade_smithing_template');
});
