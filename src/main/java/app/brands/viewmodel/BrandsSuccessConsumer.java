/*
 * Runs once for each BrandEntity emitted: copies its id, name and image URL into a new BrandItem
 * and posts it inside Filter.ByBrand for BrandsObserver to append. A null entity field makes the
 * BrandItem constructor throw.
 */
package app.brands.viewmodel;

import app.brand.entity.BrandEntity;
import app.brands.model.BrandItem;
import app.search.filter.Filter;

import io.reactivex.functions.Consumer;

public final class BrandsSuccessConsumer<T> implements Consumer {
    public final BrandsViewModel viewModel;

    public BrandsSuccessConsumer(BrandsViewModel brandsViewModel) {
        this.viewModel = brandsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BrandEntity brandEntity = (BrandEntity) obj;
        this.viewModel.getState().setValue(new Filter.ByBrand(new BrandItem(brandEntity.id, brandEntity.name, brandEntity.imageUrl)));
    }
}
