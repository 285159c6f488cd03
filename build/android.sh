#!/bin/bash
# Android build steps Maven can't do: puts the classes of the AARs that maven-dependency-plugin copied
# (target/aar/main, target/aar/test) on the class path, links the app's and the libraries' resources
# with Debian's aapt2 against framework-res.apk, writes the libraries' R classes and the merged
# manifest, and points Robolectric at the linked resources.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/libs" "$work/flat" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Classes: each AAR's classes.jar and libs/*.jar, unzipped into the output folder of its scope.
unpack_classes() { # $1 aar folder, $2 output classes folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$work/libs/$name
        mkdir -p "$dir"
        unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # exit 11: nothing but META-INF in the jar
            [ ! -e "$jar" ] || unzip -qo "$jar" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]
            # Kotlin finds the libraries' top-level functions through their module files.
            [ ! -e "$jar" ] || unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? -eq 11 ]
        done
    done
}
unpack_classes "$target/aar/main" "$target/classes"
unpack_classes "$target/aar/test" "$target/test-classes"

# Resources: the libraries' first (those with a non-empty R.txt), the app's last.
packages=()
overlays=()
for dir in "$work"/libs/*/; do
    [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] || continue
    # android:lStar is not in the API-29 framework-res: a local attr stands in for it.
    { grep -rl "android:lStar" "$dir/res" || true; } | xargs -r sed -i -e "s/<attr name=\"android:lStar\"\/>/<attr name=\"android_lStar\" format=\"float\"\/>/" -e "s/android:lStar/android_lStar/g"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    zip=$work/flat/$(basename "$dir").zip
    aapt2 compile --dir "$dir/res" -o "$zip"
    overlays+=(-R "$zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$work/flat/app.zip"
overlays+=(-R "$work/flat/app.zip")

# The merged manifest: the application id as the package, placeholders filled.
application_id=$(sed -n 's/.*APPLICATION_ID = "\([^"]*\)".*/\1/p' "$root/src/main/java/io/github/aldemex/hyperduo/BuildConfig.java")
sed -e "s/\${applicationId}/$application_id/g" \
    -e "s/package=\"[^\"]*\"/package=\"$application_id\"/" \
    "$root/src/main/AndroidManifest.xml" > "$work/AndroidManifest.xml"

extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -I "$framework" --manifest "$work/AndroidManifest.xml" -o "$work/resources.ap_" \
    --auto-add-overlay --non-final-ids --java "$target/generated-sources/r" \
    --custom-package "${packages[0]}" ${extra:+--extra-packages "$extra"} "${overlays[@]}"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$work/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=io.github.aldemex.hyperduo
PROPS
