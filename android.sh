#!/usr/bin/env bash
# Does for Maven what the Android Gradle plugin would: unpacks the AARs that the dependency plugin
# copied to target/aar (one folder a scope), puts their classes on the class path (test AARs on the
# test class path) and runs aapt for the R sources and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x generated-sources/r
mkdir -p aar-x/ids/values generated-sources/r classes test-classes
res=() pkgs=()
for aar in aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")") d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    out=classes; [ "$scope" = test ] && out=test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$out"
    done
    if [ -d "$d/res" ]; then
        # aapt v1 rejects <id name=".."/> and a format on a redefined android: attribute.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
        res+=(-S "$d/res")
    fi
    # A library whose classes read its R needs that R class at run time.
    if [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        if unzip -p "$d/classes.jar" | grep -caF "${pkg//.//}/R\$" > /dev/null; then pkgs+=("$pkg"); fi
    fi
done
# Layouts of the libraries use @id/x before their @+id/x: declare every id of theirs once.
{
    echo '<resources>'
    cat aar-x/*/R.txt | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
    echo '</resources>'
} > aar-x/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -S aar-x/ids -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
