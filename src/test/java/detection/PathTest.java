/*
 * Tests apath_eval, which gives the list of nodes a path selects in a term, on the derivation's
 * abbreviated paths, on the // and ./ shorthands, and on tuple, annotation and descendant steps.
 * It also tests name tests on reals and how at$Locator rewrites the selected nodes. A path that
 * selects nothing gives [], while a path apath_eval does not handle gives null.
 */
package detection;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class PathTest extends StrategyTestBase
{
  private final IStrategoTerm t = term("M(N(\"a\"),[E(\"x\"),E(\"y\")])");

  private IStrategoTerm eval(IStrategoTerm path)
  {
    return apath_eval_0_1.instance.invoke(context, t, path);
  }

  @Test
  public void theWorkedExamplesPathsSelectTheirNodes()
  {
    assertTerm("[" + t + "]", eval(path(name("M"))));
    assertTerm("[N(\"a\")]", eval(path(name("M"), name("N"))));
    // LEAF selects the string inside N, not N itself.
    assertTerm("[\"a\"]", eval(path(name("M"), name("N"), LEAF)));
    assertTerm("[E(\"y\")]", eval(path(name("M"), LIST, index(2))));
    assertTerm("[E(\"x\")]", eval(path(name("M"), LIST, index(1), CONSUME, name("E"))));
    // M has no child Q, which gives an empty list, not a failure.
    assertTerm("[]", eval(path(name("M"), name("Q"))));
  }

  @Test
  public void abbreviationsAreExpandedBeforeEvaluation()
  {
    // //E and M//E: every E below the virtual parent, and below M
    assertTerm("[E(\"x\"),E(\"y\")]", eval(term("APath(AbbrPath(AbbrFwdStep(NameTest(\"E\"))))")));
    // A name given as DQuoted("E") still matches E.
    assertTerm("[E(\"x\"),E(\"y\")]", eval(term("APath(AbbrStep(AbbrFwdStep(NameTest(\"M\")),AbbrFwdStep(NameTest(DQuoted(\"E\")))))")));
    // ./M, as the derivation builds paths before it drops their first step, and M/[ListTest]
    assertTerm("[" + t + "]", eval(term("APath(Step(AbbrContextStep(),AbbrFwdStep(NameTest(\"M\"))))")));
    // The list test selects the list itself, so the result is a list holding that list.
    assertTerm("[[E(\"x\"),E(\"y\")]]", eval(term("APath(Step(AbbrFwdStep(NameTest(\"M\")),AbbrFwdStep(AbbrListTest())))")));
  }

  @Test
  public void axesAndTestsBeyondTheChild()
  {
    IStrategoTerm tagged = term("P((1,\"s\"){Note(\"n\")},[])");
    // The selected tuple keeps its annotation.
    assertTerm("[(1,\"s\"){Note(\"n\")}]", apath_eval_0_1.instance.invoke(context, tagged, path(name("P"), "AbbrFwdStep(AbbrTupleTest())")));
    // The annotation step selects the annotation Note("n"), not the annotated tuple.
    assertTerm("[Note(\"n\")]", apath_eval_0_1.instance.invoke(context, tagged, path(name("P"), name(""), "AnnoAbbrFwdStep(AbbrAnnotationTest())")));
    // The descendant-or-self wildcard followed by LEAF gives both leaves of the tuple in order;
    // the empty list adds nothing.
    assertTerm("[1,\"s\"]", apath_eval_0_1.instance.invoke(context, tagged, path(name("P"), "FwdStep(AxisDescendantOrSelf(),Wildcard())", LEAF)));
    // Index 3 lies past the two elements, which gives an empty result, not a failure.
    assertTerm("[]", eval(path(name("M"), LIST, index(3))));
  }

  @Test
  public void aNameTestOnARealLeafSelectsItsValueWhateverItsAnnotations()
  {
    IStrategoTerm leaf = term("F(1.5{Note()})");
    // A real name test matches 1.5 even though it carries an annotation; 2.5 matches nothing.
    assertTerm("[1.5{Note()}]", apath_eval_0_1.instance.invoke(context, leaf, path(name("F"), "AbbrFwdStep(NameTest(1.5))")));
    assertTerm("[]", apath_eval_0_1.instance.invoke(context, leaf, path(name("F"), "AbbrFwdStep(NameTest(2.5))")));
  }

  @Test
  public void atLocatorChangesExactlyTheSelectedNodes()
  {
    IStrategoTerm twins = term("M([E(\"x\"),E(\"x\")])");
    // Identifier annotations make the two equal E("x") distinct terms before one of them is
    // changed.
    IStrategoTerm marked = annotate_identifier_0_1.instance.invoke(context, twins, detect.const14);
    IStrategoTerm changed = substitute$At$Locator_0_2.instance.invoke(context, marked, path(name("M"), LIST, index(2)), term("Z()"));
    // With the identifiers removed, only the second element has become Z().
    assertTerm("M([E(\"x\"),Z()])", remove_identifier_annotation_0_1.instance.invoke(context, changed, detect.const14));
  }

  @Test
  public void anUnknownPathIsReportedAndFails()
  {
    IStrategoTerm[] result = new IStrategoTerm[1];
    // stderr keeps what at$Locator prints while its result is caught in result[0].
    String reported = stderr(() -> at$Locator_1_1.instance.invoke(context, t, lifted85.instance, term("APath(Up())")), result);
    assertNull(result[0]);
    // The message must hold const16's text with its quotes stripped, and the path that was not
    // understood.
    assertTrue(reported, reported.contains(detect.const16.toString().replace("\"", "")) && reported.contains("APath(Up())"));
    // A Step without an APath around it makes apath_eval fail.
    assertNull(apath_eval_0_1.instance.invoke(context, t, term("Step(Up())")));
  }
}
