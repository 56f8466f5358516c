// Stand-in for the builder of ItemListMessage (generated code of the analytics proto that is not in this repository);
// the constructor's argument is R8's access marker and is not used.
package app.analytics;

public final class ItemListMessageBuilder extends BaseBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder(unnamed.BuilderMarker marker) {
        super(ItemListMessage.getDefaultInstance());
    }
}
