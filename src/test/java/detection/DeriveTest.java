/*
 * Tests how transformation lists are derived between a source term and a target term. The tests
 * check the exact transformations that weighed$D$T yields, and that transform$For$Detection
 * applies them to the source and gives back the target. They also check that a bound can stop a
 * derivation, how an addition and a removal become a Move, and how index steps at the end of a
 * path are combined.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class DeriveTest extends StrategyTestBase
{
  private IStrategoTerm derive(String source, String target, double bound)
  {
    // weighed$D$T takes the source in two argument positions, and the test passes the same term to
    // both; the bound goes in as a real term.
    return weighed$D$T_0_3.instance.invoke(context, term(source), term(source), term(target), context.getFactory().makeReal(bound));
  }

  @Test
  public void theDerivedTransformationTurnsTheSourceIntoTheTarget()
  {
    // The pairs cover a changed leaf, a dropped list element, an element put in front or at the
    // end, a list at the top level, a nested list, a constructor turned into a string, an
    // unchanged string beside a change, a node wrapped in another, and an annotated empty list
    // that gains an element.
    String source = "M(N(\"a\"),[E(\"x\"),E(\"y\")])";
    String[][] pairs = {
        {source, "M(N(\"b\"),[E(\"x\"),E(\"y\")])"},
        {source, "M(N(\"a\"),[E(\"x\")])"},
        {source, "M(N(\"a\"),[E(\"w\"),E(\"x\"),E(\"y\")])"},
        {source, "M(N(\"a\"),[E(\"x\"),E(\"y\"),E(\"z\")])"},
        {"[Type(Name(\"A\"),[])]", "[Type(Name(\"B\"),[])]"},
        {"F([[A()],[C()]])", "F([[A()],[B(),C()]])"},
        {"F(A())", "F(\"A\")"},
        {"F(A(),\"A\")", "F(B(),\"A\")"},
        {"F(A())", "F(Removal(A()))"},
        {"[]{N()}", "[A()]{N()}"}};
    for (String[] pair : pairs)
    {
      // Under bound 0.0 the loop checks only the round trip back to the target, not which
      // transformations were chosen.
      IStrategoTerm derived = derive(pair[0], pair[1], 0.0);
      assertTerm(pair[1], transform$For$Detection_0_1.instance.invoke(context, derived, term(pair[0])));
    }
  }

  @Test
  public void aChangedLeafIsSubstitutedRatherThanItsParent()
  {
    // The path ends in LEAF (Predicate()), so the substitution replaces the string "a" inside N
    // and leaves N itself in place.
    assertTerm("[Transformation(" + path(name("M"), name("N"), LEAF) + ",Substitution(\"b\"),[])]",
        derive("M(N(\"a\"),[])", "M(N(\"b\"),[])", 0.0));
  }

  private void assertDerivation(String source, String target, String... transformations)
  {
    // The derived list must match exactly and in order, and applying it to the source must give
    // the target.
    IStrategoTerm derived = derive(source, target, 0.0);
    assertTerm("[" + String.join(",", transformations) + "]", derived);
    assertTerm(target, transform$For$Detection_0_1.instance.invoke(context, derived, term(source)));
  }

  @Test
  public void differingListHeadsAreConsumedReplacedOrDropped()
  {
    String e = "AbbrFwdStep(NameTest(\"E\"))";
    // Putting w in front does not give one addition at the front. The first element's leaf becomes
    // w, the second's becomes x, and E("y") is added at index 2.
    assertDerivation("M([E(\"x\"),E(\"y\")])", "M([E(\"w\"),E(\"x\"),E(\"y\")])",
        "Transformation(" + path(name("M"), LIST, index(1), CONSUME, e, LEAF) + ",Substitution(\"w\"),[])",
        "Transformation(" + path(name("M"), LIST, index(2), CONSUME, e, LEAF) + ",Substitution(\"x\"),[])",
        "Transformation(" + path(name("M"), LIST, index(2)) + ",Addition(E(\"y\")),[])");
    // Type and SubType have different constructors, so the new element is added whole and the old
    // one is removed, both at index 1.
    assertDerivation("[Type(Name(\"A\"),[])]", "[SubType(Name(\"A\"),S(),[])]",
        "Transformation(" + path(LIST, index(1)) + ",Addition(SubType(Name(\"A\"),S(),[])),[])",
        "Transformation(" + path(LIST, index(1)) + ",Removal(Type(Name(\"A\"),[])),[])");
    // Dropping A and appending D give a removal at index 1 and an addition at index 2.
    assertDerivation("G([A(),B(),C()])", "G([B(),C(),D()])",
        "Transformation(" + path(name("G"), LIST, index(1)) + ",Removal(A()),[])",
        "Transformation(" + path(name("G"), LIST, index(2)) + ",Addition(D()),[])");
  }

  @Test
  public void equalTermsNeedNoTransformationAndTheBoundLimitsTheRest()
  {
    // with no bound set, derive$Transformation runs under 0.0
    assertEquals(0.0, real(get$Weight$Bound_0_0.instance.invoke(context, term("()"))), 0.0);
    // derive$Transformation takes one (source, target) tuple instead of separate arguments.
    assertTerm("[Transformation(" + path(name("M"), LIST, index(1)) + ",Removal(E()),[])]",
        derive$Transformation_0_0.instance.invoke(context, term("(M([E()]),M([]))")));
    // Under bound 1.0, equal terms still give the empty list, but a single substitution is cut
    // off.
    assertTerm("[]", derive("M(N(\"a\"))", "M(N(\"a\"))", 1.0));
    assertNull(derive("M(N(\"a\"))", "M(N(\"b\"))", 1.0));
    // two substitutions of 0.506 each stay above 0.5 one by one, but not together
    assertNull(derive("F(A(),B())", "F(C(),D())", 0.5));
  }

  private String transformation(IStrategoTerm path, String operation)
  {
    // The textual form of a Transformation with an empty third argument, as the derivation prints
    // it.
    return "Transformation(" + path + "," + operation + ",[])";
  }

  @Test
  public void anAdditionAndARemovalBecomeAMoveOnlyWhereItDoesWhatTheyDid()
  {
    // back in one list, and to another list, with nothing between them
    assertDerivation("[A(),B(),C()]", "[B(),C(),A()]", transformation(path(LIST, index(3)), "Move(" + path(LIST, index(1)) + ")"));
    assertDerivation("M(N(\"a\"),[E(\"x\"),E(\"y\")])", "M(N(\"a\"),[E(\"y\"),E(\"x\")])",
        transformation(path(name("M"), LIST, index(2)), "Move(" + path(name("M"), LIST, index(1)) + ")"));
    // A goes from G's list to H's list, so the Move joins paths that lie under different parents.
    assertDerivation("F(G([A(),B()]),H([C()]))", "F(G([B()]),H([C(),A()]))",
        transformation(path(name("F"), name("H"), LIST, index(1)), "Move(" + path(name("F"), name("G"), LIST, index(1)) + ")"));
    // a removal between them
    assertDerivation("[A(),B(),C()]", "[C(),A(),B()]", transformation(path(LIST, index(1)), "Removal(A())"),
        transformation(path(LIST, index(1)), "Removal(B())"), transformation(path(LIST, index(1)), "Addition(A())"),
        transformation(path(LIST, index(2)), "Addition(B())"));
    // an addition in front of the node, or into the node after it, shifts the other path
    String[] kept = {
        "[" + transformation(path(LIST), "Addition(E())") + "," + transformation(path(LIST, index(2)), "Removal(E())") + "]",
        "[" + transformation(path(LIST, index(1)), "Removal(E())") + "," + transformation(path(LIST, index(1), CONSUME, LIST), "Addition(E())") + "]"};
    // advance$Transformations, with an empty second argument, gives each of these lists back
    // unchanged; no Move is formed from them.
    for (String transformations : kept)
      assertTerm(transformations, advance$Transformations_0_1.instance.invoke(context, term(transformations), term("[]")));
  }

  @Test
  public void indexStepsAtThePathsEndAreCombined()
  {
    // extend$A$Path appends index(1) after the path's final index(2), so two index steps end the
    // path.
    IStrategoTerm extended = extend$A$Path_0_1.instance.invoke(context, path(name("M"), LIST, index(2)), term(index(1)));
    assertTerm(path(name("M"), LIST, index(2), index(1)).toString(), extended);
    // combine$Index$Step adds the two trailing indices: 2 + 1 gives index 3.
    assertTerm(path(name("M"), LIST, index(3)).toString(), combine$Index$Step_0_0.instance.invoke(context, extended));
    // Without two trailing index steps the path comes back unchanged.
    assertTerm(path(name("M"), LIST).toString(), combine$Index$Step_0_0.instance.invoke(context, path(name("M"), LIST)));
    // The second argument is a bare step, not an APath, so extend$A$Path fails.
    assertNull(extend$A$Path_0_1.instance.invoke(context, term(name("M")), term(index(1))));
  }
}
