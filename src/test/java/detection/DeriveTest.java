package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class DeriveTest extends StrategyTestBase
{
  private IStrategoTerm derive(String source, String target, double bound)
  {
    return weighed$D$T_0_3.instance.invoke(context, term(source), term(source), term(target), context.getFactory().makeReal(bound));
  }

  @Test
  public void theDerivedTransformationTurnsTheSourceIntoTheTarget()
  {
    String source = "M(N(\"a\"),[E(\"x\"),E(\"y\")])";
    String[][] pairs = {
        {source, "M(N(\"b\"),[E(\"x\"),E(\"y\")])"},
        {source, "M(N(\"a\"),[E(\"x\")])"},
        {source, "M(N(\"a\"),[E(\"w\"),E(\"x\"),E(\"y\")])"},
        {source, "M(N(\"a\"),[E(\"x\"),E(\"y\"),E(\"z\")])"},
        {"[Type(Name(\"A\"),[])]", "[Type(Name(\"B\"),[])]"},
        {"F([[A()],[C()]])", "F([[A()],[B(),C()]])"}};
    for (String[] pair : pairs)
    {
      IStrategoTerm derived = derive(pair[0], pair[1], 0.0);
      assertTerm(pair[1], transform$For$Detection_0_1.instance.invoke(context, derived, term(pair[0])));
    }
  }

  @Test
  public void aChangedLeafIsSubstitutedRatherThanItsParent()
  {
    assertTerm("[Transformation(" + path(name("M"), name("N"), LEAF) + ",Substitution(\"b\"),[])]",
        derive("M(N(\"a\"),[])", "M(N(\"b\"),[])", 0.0));
  }

  private void assertDerivation(String source, String target, String... transformations)
  {
    IStrategoTerm derived = derive(source, target, 0.0);
    assertTerm("[" + String.join(",", transformations) + "]", derived);
    assertTerm(target, transform$For$Detection_0_1.instance.invoke(context, derived, term(source)));
  }

  @Test
  public void differingListHeadsAreConsumedReplacedOrDropped()
  {
    String e = "AbbrFwdStep(NameTest(\"E\"))";
    assertDerivation("M([E(\"x\"),E(\"y\")])", "M([E(\"w\"),E(\"x\"),E(\"y\")])",
        "Transformation(" + path(name("M"), LIST, index(1), CONSUME, e, LEAF) + ",Substitution(\"w\"),[])",
        "Transformation(" + path(name("M"), LIST, index(2), CONSUME, e, LEAF) + ",Substitution(\"x\"),[])",
        "Transformation(" + path(name("M"), LIST, index(2)) + ",Addition(E(\"y\")),[])");
    assertDerivation("[Type(Name(\"A\"),[])]", "[SubType(Name(\"A\"),S(),[])]",
        "Transformation(" + path(LIST, index(1)) + ",Addition(SubType(Name(\"A\"),S(),[])),[])",
        "Transformation(" + path(LIST, index(1)) + ",Removal(Type(Name(\"A\"),[])),[])");
    assertDerivation("G([A(),B(),C()])", "G([B(),C(),D()])",
        "Transformation(" + path(name("G"), LIST, index(1)) + ",Removal(A()),[])",
        "Transformation(" + path(name("G"), LIST, index(2)) + ",Addition(D()),[])");
  }

  @Test
  public void equalTermsNeedNoTransformationAndTheBoundLimitsTheRest()
  {
    // with no bound set, derive$Transformation runs under 0.0
    assertEquals(0.0, real(get$Weight$Bound_0_0.instance.invoke(context, term("()"))), 0.0);
    assertTerm("[Transformation(" + path(name("M"), LIST, index(1)) + ",Removal(E()),[])]",
        derive$Transformation_0_0.instance.invoke(context, term("(M([E()]),M([]))")));
    assertTerm("[]", derive("M(N(\"a\"))", "M(N(\"a\"))", 1.0));
    assertNull(derive("M(N(\"a\"))", "M(N(\"b\"))", 1.0));
  }

  @Test
  public void anAdditionAndARemovalOfOneNodeBecomeAMove()
  {
    IStrategoTerm a = path(name("M"), LIST, index(1));
    IStrategoTerm b = path(name("M"), LIST, index(3));
    String other = "Transformation(" + b + ",Substitution(\"q\"),[])";
    IStrategoTerm additionFirst = term("[Transformation(" + a + ",Addition(E()),[])," + other + ",Transformation(" + b + ",Removal(E()),[])]");
    assertTerm("[Transformation(" + a + ",Move(" + b + "),[])," + other + "]",
        advance$Transformations_0_1.instance.invoke(context, additionFirst, term("M([])")));
    IStrategoTerm removalFirst = term("[" + other + ",Transformation(" + a + ",Removal(E()),[]),Transformation(" + b + ",Addition(E()),[])]");
    assertTerm("[" + other + ",Transformation(" + b + ",Move(" + a + "),[])]",
        advance$Transformations_0_1.instance.invoke(context, removalFirst, term("M([])")));
  }

  @Test
  public void indexStepsAtThePathsEndAreCombined()
  {
    IStrategoTerm extended = extend$A$Path_0_1.instance.invoke(context, path(name("M"), LIST, index(2)), term(index(1)));
    assertTerm(path(name("M"), LIST, index(2), index(1)).toString(), extended);
    assertTerm(path(name("M"), LIST, index(3)).toString(), combine$Index$Step_0_0.instance.invoke(context, extended));
    assertTerm(path(name("M"), LIST).toString(), combine$Index$Step_0_0.instance.invoke(context, path(name("M"), LIST)));
    assertNull(extend$A$Path_0_1.instance.invoke(context, term(name("M")), term(index(1))));
  }
}
