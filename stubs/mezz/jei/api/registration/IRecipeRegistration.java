// Stand-in for JEI's IRecipeRegistration.
package mezz.jei.api.registration;

public interface IRecipeRegistration {
}
