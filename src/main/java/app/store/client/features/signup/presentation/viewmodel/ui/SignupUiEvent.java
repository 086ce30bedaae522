/*
 * Seven event kinds share one abstract base, so a reader can branch on the concrete type. Those
 * that carry no data exist once each through INSTANCE. The loaded lists and the error resource
 * travel in final fields that only the constructor sets.
 */
package app.store.client.features.signup.presentation.viewmodel.ui;

import java.util.List;

import app.signup.models.Department;
import app.signup.models.Distributor;
import app.signup.models.District;
import app.signup.models.Province;

/**
 * What the grocer-info screen shows next: GrocerViewModel posts these and
 * SignupGrocerStateObserver reads them.
 */
public abstract class SignupUiEvent {

    public static final class ShowProgress extends SignupUiEvent {
        /**
         * There is one shared instance, so every progress event is the same object and can be
         * matched by reference.
         */
        public static final ShowProgress INSTANCE = new ShowProgress();
    }

    public static final class DistributorsLoaded extends SignupUiEvent {
        public final List<Distributor> distributors;

        /**
         * The list is stored as passed, with no null check or copy here, so a null list reaches
         * the observer unchanged.
         */
        public DistributorsLoaded(List<Distributor> distributors) {
            this.distributors = distributors;
        }
    }

    public static final class DepartmentsLoaded extends SignupUiEvent {
        public final List<Department> departments;

        public DepartmentsLoaded(List<Department> departments) {
            this.departments = departments;
        }
    }

    public static final class ProvincesLoaded extends SignupUiEvent {
        public final List<Province> provinces;

        public ProvincesLoaded(List<Province> provinces) {
            this.provinces = provinces;
        }
    }

    public static final class DistrictsLoaded extends SignupUiEvent {
        public final List<District> districts;

        public DistrictsLoaded(List<District> districts) {
            this.districts = districts;
        }
    }

    /**
     * errorMessage is a string resource.
     */
    public static final class ShowError extends SignupUiEvent {
        public final int errorMessage;

        public ShowError(int errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    public static final class GrocerValidated extends SignupUiEvent {
        /**
         * Like ShowProgress, this is a single shared object with no data.
         */
        public static final GrocerValidated INSTANCE = new GrocerValidated();
    }
}
