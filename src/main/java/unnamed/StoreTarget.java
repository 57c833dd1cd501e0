package unnamed;

// Where a store link in the viewer leads: a product's page (ProductPage) or a store url (StorePage).
public abstract class StoreTarget {
}
